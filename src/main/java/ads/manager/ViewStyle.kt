package ads.manager

import com.google.android.gms.ads.AdSize

/** The look of a banner: the size its view asks for. */
enum class ViewStyle {
    Default;

    fun getAdSize(): AdSize = AdSize.BANNER
}
