/*
 * String tags for events that senders and observers must share. Each constant's value is the
 * actual key, so two constants with equal values would reach the same observers. Every value
 * equals its constant's name except EVENT_COMMENT_SUCCESS and FL_ADDRESS_SELECT.
 */
package io.legado.app.xnovel.work.ui.consts

/**
 * LiveEventBus 事件标签
 */
// 阅读器点击模式切换
const val UI_READ_CLICK_NEXT = "UI_READ_CLICK_NEXT"
/**
 * Moving to the next and to the last chapter use two separate keys.
 */
const val TOUCH_EVENT_CHAPTER_NEXT = "TOUCH_EVENT_CHAPTER_NEXT"
const val TOUCH_EVENT_CHAPTER_LAST = "TOUCH_EVENT_CHAPTER_LAST"
// 阅读界面状态栏显示切换
const val UI_CHANGE_STATE_BAR_HIDE = "UI_CHANGE_STATE_BAR_HIDE"
/**
 * The navigation bar is toggled with its own key, apart from the status bar.
 */
const val UI_CHANGE_NAV_BAR_HIDE = "UI_CHANGE_NAV_BAR_HIDE"

/**
 * Keys for the night mode and PIANHAO sex switches.
 */
const val SETTING_MODE_NIGHT_SWITCH = "SETTING_MODE_NIGHT_SWITCH"
const val SETTING_PIANHAO_SEX_SWITCH = "SETTING_PIANHAO_SEX_SWITCH"
const val UI_READ_ROATE_ABLE = "UI_READ_ROATE_ABLE"

// 退出登录
const val EXIT_LOGIN_BEFORE = "EXIT_LOGIN_BEFORE"
/**
 * A successful card binding is sent under this key.
 */
const val BIND_CARD_SUCCESSFUL = "BIND_CARD_SUCCESSFUL"
// 更换性别偏好
const val RANK_SWITH_BOY_GIRL = "RANK_SWITH_BOY_GIRL"

/**
 * Download progress for a book is sent under this key.
 */
const val BOOK_DOWNLOAD_PROGRESS = "BOOK_DOWNLOAD_PROGRESS"

// 用户绑定手机号
const val USER_BIND_PHONE_SUCCESS = "USER_BIND_PHONE_SUCCESS"

/** 书架作品移动到分组成功 */
const val EVENT_MOVE_TO_GROUP_SUCCESSFUL = "EVENT_MOVE_TO_GROUP_SUCCESSFUL"

/** 刷新当前书架Adapter */
const val EVENT_SHUJIA_REFRSH_ADAPTER = "EVENT_SHUJIA_REFRSH_ADAPTER"

/** 刷新当前书架Adapter,并上传云端 */
const val EVENT_SHUJIA_REFRSH_ADAPTER_WITH_UPLOAD = "EVENT_SHUJIA_REFRSH_ADAPTER_WITH_UPLOAD"

/** 后台加入书架成功 */
const val EVENT_SHUJIA_JOIN_SUCCESSFUL = "EVENT_SHUJIA_JOIN_SUCCESSFUL"

/** 后台移除书架成功 */
const val EVENT_SHUJIA_REMOVE_SUCCESSFUL = "EVENT_SHUJIA_REMOVE_SUCCESSFUL"

/** 书单创建，并加入书架 */
const val SHUDAN_CREATE_WITH_SJ = "SHUDAN_CREATE_WITH_SJ"

/** 评论发布成功 */
const val EVENT_COMMENT_SUCCESS = "novelCommentSuccess"

/** 书架标签改变 */
const val TAB_SWITCH_SJ = "TAB_SWITCH_SJ"

/** 书库标签改变 */
const val FL_ADDRESS_SELECT = "ADDRESS_SELECT"

/** 签到成功，刷新书架tip */
const val SIGN_SUCCESS_REFRESH_SJ_HEADER = "SIGN_SUCCESS_REFRESH_SJ_HEADER"

/**
 * A 签到 success is sent under three separate keys, one for the SJ header, one for the SJ tab and
 * one for the FL tab.
 */
const val SIGN_SUCCESS_REFRESH_SJ_TAB = "SIGN_SUCCESS_REFRESH_SJ_TAB"

const val SIGN_SUCCESS_REFRESH_FL_TAB = "SIGN_SUCCESS_REFRESH_FL_TAB"
