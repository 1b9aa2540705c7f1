package share

/** How a trip is shared: as a WeChat mini program card or as a web page. */
enum class ShareType {
    MINI_PROGRAM,
    WEB_PAGE
}
