/*
 * Shows a category browser: two tabs pick a sex, a horizontal tag strip picks one tag group, and a
 * second list shows that group's categories. loadData fetches the groups for the current sex and
 * fills both adapters. A tag tap only swaps the category list locally, with no request. The fields
 * sex, currentIndex and currentSexPosition are shared state that both inner adapters read and
 * write, so a selection made in one place shows up in the other.
 */
package io.legado.app.xnovel.work.ui.fragments

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import core.CoreBaseFragment
import io.legado.app.R
import io.legado.app.databinding.FragmentHomeCategoryAllBinding
import io.legado.app.xnovel.core.loader.glide.GlideImageLoader
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.modules.CategoryItem
import io.legado.app.xnovel.work.modules.Tags
import io.legado.app.xnovel.work.ui.kts.RecyclerviewDecorationsMix
import io.legado.app.xnovel.work.ui.kts.SimpleTabEntity
import io.legado.app.xnovel.work.ui.kts.setRecyclerviewDecorations
import io.legado.app.xnovel.work.utils.MyGson
import io.legado.app.xnovel.work.utils.PaletteHelper

class HomeCategoryAllFragment : CoreBaseFragment<FragmentHomeCategoryAllBinding>() {

    val sexTabs = ArrayList<CustomTabEntity>()
    val rightAllAdapter = RightAllAdapter(arrayListOf())
    val tagAdapter = TagAdapter(arrayListOf())
    /**
     * Sent as a string to category_tag_list. Tab position 0 maps to 1 and any other position maps
     * to 2.
     */
    var sex  = 1  // 1男生 ，2女生
    var tagsList  = arrayListOf<Tags>()
    /**
     * Index into tagsList of the selected tag group. TagAdapter compares it with each row's
     * position to decide which tag is checked.
     */
    var currentIndex = 0
    /**
     * Starts at 0 to match the tab selected at the end of bindTopTab, so tapping that tab first
     * does not trigger a reload.
     */
    var currentSexPosition = 0

    override fun initBinding(): FragmentHomeCategoryAllBinding = FragmentHomeCategoryAllBinding.inflate(layoutInflater)

    override fun initView() {
        initTagRecycleView()
        bindTopTab()
        bindSex()
        initAllCategory()
        loadData()
    }

    private fun initTagRecycleView(){
        val binding = getBinding() ?: return
        binding.apply {
            tagRecycleView.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            tagRecycleView.adapter = tagAdapter
            // A pull-to-refresh refetches the groups for the current sex and keeps the selected
            // group when the new list is long enough.
            smartRefreshLayout.setOnRefreshListener { loadData() }
        }
    }

    private fun bindTopTab() {
        val binding = getBinding() ?: return
        binding.apply {
            sexTabs.add(SimpleTabEntity("男",title2B = "man"))
            sexTabs.add(SimpleTabEntity("女",title2B = "woman"))
            allTabLayout.setTabData(sexTabs)
            allTabLayout.setOnTabSelectListener(object : OnTabSelectListener{
                override fun onTabSelect(position: Int) {
                   // Selecting the tab that is already active does nothing, which avoids a
                   // duplicate request.
                   if (currentSexPosition == position){
                       return
                   }
                    if (position == 0){
                        sex = 1
                    }else{
                        sex =2
                    }
                    currentSexPosition = position
                    // Each sex has its own tag groups, so the selection goes back to the first
                    // group.
                    currentIndex = 0
                    // Plays the refresh header animation while loadData runs. finishRefresh in
                    // loadData's callback stops it.
                    smartRefreshLayout.autoRefreshAnimationOnly()
                    loadData()
                }
                override fun onTabReselect(position: Int){
                }
            })
            allTabLayout.currentTab = 0
        }
    }

    private fun bindSex() {
        val binding = getBinding() ?: return
        binding.apply {
        }
    }
    private  fun  initAllCategory(){
        val binding = getBinding() ?: return
        binding.apply {
            rightAllRecycleView.adapter  = rightAllAdapter
            (rightAllRecycleView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            rightAllRecycleView.setRecyclerviewDecorations(RecyclerviewDecorationsMix.TOP_WITH_BOTTOM_WITH_CENTER,2)
            rightAllAdapter.setOnItemClickListener { _, _, i ->
                val b = Bundle().apply {
                    // The tapped item travels as a Gson JSON string under this key, so
                    // CategoryItem must serialize with MyGson.
                    putString("CategoryItemJson", MyGson.gson.toJson(rightAllAdapter.data[i]))
                }
                ARouterUtil.startActivity("/activity/CategoryActivity",b)
            }
        }
    }


    private fun loadData(){ // 查询分类信息
        OkApi.category_tag_list(sex.toString(),this){
            tagsList = it.list
            getBinding()?.smartRefreshLayout?.finishRefresh()
            // currentIndex starts at the first group when the sex tab changes, and when a refresh
            // brings fewer groups than the chosen one; an empty list shows no categories.
            if (currentIndex >= tagsList.size) currentIndex = 0
            // getOrNull plus an empty fallback clears the category list when no groups come back.
            rightAllAdapter.replaceData(tagsList.getOrNull(currentIndex)?.list ?: listOf())
            // Tags are rebound after currentIndex is settled, so the checked tag matches the
            // categories shown.
            tagAdapter.replaceData(tagsList)
        }
    }

    inner class  TagAdapter(list: List<Tags> ) : BaseQuickAdapter<Tags,BaseViewHolder>(R.layout.category_tag_item, list){
        override fun convert(helper: BaseViewHolder, item: Tags){
            helper.setText(R.id.sex_boy,item.name)
            // The checked state comes from position, not from the item. For example, with
            // currentIndex 2 only the third tag is checked.
            if (currentIndex == helper.layoutPosition){
                helper.setChecked(R.id.sex_boy,true)
            }else{
                helper.setChecked(R.id.sex_boy,false)
            }
            helper.itemView.setOnClickListener {
                // Tapping the tag that is already selected is ignored.
                if (currentIndex != helper.layoutPosition){
                     currentIndex= helper.layoutPosition
                     rightAllAdapter.replaceData(item.list)
                    // Rebinds every tag so the old tag unchecks and the new one checks. With tag 0
                    // selected, tapping tag 3 sets currentIndex to 3, swaps in group 3's
                    // categories, then this pass checks 3 and unchecks 0.
                    helper.itemView.post { notifyDataSetChanged() }
                }
            }
        }
    }

    inner class RightAllAdapter(list: List<CategoryItem>) : BaseQuickAdapter<CategoryItem, BaseViewHolder>(R.layout.nv_aditem_fn_all_category, list) {
        override fun convert(helper: BaseViewHolder, item: CategoryItem) {
            val icon: String = item.icon
            // A non-empty icon shows layout1 with the image and a palette-tinted background. An
            // empty icon shows the text-only layout2.
            if (icon.isNotEmpty()) {
                GlideImageLoader.load(icon, helper.getView<ImageView>(R.id.iv_img))
                // activity is null once the fragment is detached, and then the palette load is
                // skipped.
                activity?.let {
                    Glide.with(it).asBitmap().load(if (icon.isNotEmpty()) GlideImageLoader.getUrl(icon) else icon).into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // Runs when the bitmap arrives and tints all_category_img from the
                            // image's palette. helper may be bound to another item by then if the
                            // row was recycled.
                            PaletteHelper.setPaletteColor(resource, helper.getView<ImageView>(R.id.all_category_img))
                        }
                    })
                }
                helper.setVisible(R.id.layout1, true)
                helper.setVisible(R.id.layout2, false)
            } else {
                helper.setVisible(R.id.layout1, false)
                helper.setVisible(R.id.layout2, true)
            }
            helper.setText(R.id.tv_name, item.name)
            // The name is written to both layouts, so it shows whichever one is visible.
            helper.setText(R.id.title2, item.name)
            helper.setText(R.id.tv_count, "${item.bookCount}")
        }
    }
}
