/*
 * Stand-in for the ad network's SDK, which is not rebuilt here. The app hands it the container of
 * an information-flow ad; this stand-in serves no ad, leaves the container empty and the screen
 * usable.
 */
package adsdk

import android.view.ViewGroup

object InformationFlowAd {
    fun load(container: ViewGroup) = container.removeAllViews()
}
