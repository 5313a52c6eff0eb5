/*
 * One search field feeds a single SearchFragment shown in a one-page pager. While typing, empty
 * text shows the hot view and any other text asks for suggestions; the search action records the
 * text in history before searching. settingText separates text written by code from typing. The
 * outer-site radio button hands the text to the web search page and then snaps back to the
 * inner-site button.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import core.CoreBaseActivity
import io.legado.app.R
import io.legado.app.databinding.NvActivitySearchBinding
import io.legado.app.utils.gone
import io.legado.app.utils.hideSoftInput
import io.legado.app.utils.visible
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.consts.RouterPath
import io.legado.app.xnovel.work.ui.fragments.search.HistoryManager
import io.legado.app.xnovel.work.ui.fragments.search.SearchFragment

/**
 * Search host: the search bar over one SearchFragment. The extra "searchType" (a [SEARCHTYPE])
 * opens it in SELECT mode, where results are picked for a new booklist instead of opened.
 */
class BookSearchActivity : CoreBaseActivity<NvActivitySearchBinding>() {

    enum class SEARCHTYPE { NORMAL, SELECT }

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NvActivitySearchBinding.inflate(layoutInflater)
    }

    // A recreated activity gets its page back from the pager, not a new instance.
    private val searchFragment by lazy {
        supportFragmentManager.fragments.filterIsInstance<SearchFragment>().firstOrNull() ?: SearchFragment()
    }

    // Set while the text is written by code, so that it asks for no suggestions.
    private var settingText = false

    override fun initView() {
        val type = intent.getSerializableExtra("searchType") as? SEARCHTYPE ?: SEARCHTYPE.NORMAL
        searchFragment.setType(type)
        binding.viewPager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount() = 1
            override fun getItem(position: Int): Fragment = searchFragment
        }
        showCloseIcon(false)
        binding.actionBack.setOnClickListener { finish() }
        binding.actionSearch.setOnClickListener { search() }
        binding.edit.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search() }
        }
        binding.edit.addTextChangedListener(afterTextChanged = {
            if (!settingText) {
                // The text is trimmed, so input made only of spaces counts as empty and brings
                // back the hot view.
                val text = it.toString().trim()
                showCloseIcon(text.isNotEmpty())
                if (text.isEmpty()) {
                    searchFragment.showDataView(SearchFragment.ShowType.HOT)
                } else {
                    searchFragment.searchTips(text)
                }
            }
        })
        binding.clearSearchImg.setOnClickListener { binding.edit.setText("") }
        binding.rbSiteInner.isChecked = true
        binding.rgSearch.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.tb_site_outter) {
                // Re-checking the inner button keeps it selected when the user comes back. This
                // fires the listener again, but with the inner id, which does nothing.
                binding.rbSiteInner.isChecked = true
                val bundle = Bundle()
                bundle.putString("word", binding.edit.text.toString().trim())
                ARouterUtil.startActivity(RouterPath.Activity_SearchWebviewActivity, bundle)
            }
        }
    }

    private fun search() {
        // Empty input only shows a toast. Otherwise the keyboard closes, the text goes into
        // history, the history view refreshes, and then the fragment searches.
        val text = binding.edit.text.toString().trim()
        if (text.isEmpty()) {
            CompatUtil.showToast("请输入内容")
            return
        }
        binding.edit.hideSoftInput()
        HistoryManager.insert(text)
        searchFragment.refreshHistory()
        searchFragment.search(text)
    }

    /**
     * setText runs the watcher before it returns, so the flag blocks suggestions for this write,
     * and the cursor is then moved to the end of the text.
     */
    fun setSearchText(text: String) {
        settingText = true
        binding.edit.setText(text)
        binding.edit.setSelection(text.length)
        settingText = false
    }

    fun showCloseIcon(show: Boolean) {
        if (show) binding.clearSearchImg.visible() else binding.clearSearchImg.gone()
        // clear_search_word copies clearSearchImg's visibility, so the two show and hide together.
        binding.root.findViewById<View>(R.id.clear_search_word).visibility = binding.clearSearchImg.visibility
    }
}
