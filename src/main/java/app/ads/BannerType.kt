package app.ads

/** The pad's name for a banner's look (PadFragmentObserver); AdManager takes it as ads.manager.ViewStyle. */
typealias BannerType = ads.manager.ViewStyle
