package com.obleno.interactivead.module

import com.ad.core.adBaseManager.AdEvent
import com.ad.core.module.AdBaseManagerForModules
import com.ad.core.module.AdDataForModules
import com.ad.core.module.ModuleConnector
import com.obleno.interactivead.InteractivityEvent
import com.obleno.interactivead.InteractivityManager
import com.obleno.interactivead.session.InteractiveAdSession
import java.util.WeakHashMap

/**
 * The interactive module's link to the ad managers: a new manager's ads get their sessions and
 * extended ads (InteractivityManager's matrices), an ad still without sessions gets them when it
 * starts; the manager's events start, pause, resume and end
 * the sessions of the ad it plays; an ad's extended ads start when it ends.
 */
internal class ModuleConnectorImpl : ModuleConnector {
    // Index in ads of the ad each manager plays (events carry no ad; a manager plays its ads in
    // order), and whether that ad has ended.
    private val currentAdIndex = WeakHashMap<AdBaseManagerForModules, Int>()
    private val currentAdEnded = WeakHashMap<AdBaseManagerForModules, Boolean>()

    override fun onAdBaseManagerCreated(adBaseManager: AdBaseManagerForModules) {
        currentAdIndex[adBaseManager] = -1
        currentAdEnded[adBaseManager] = true
        adBaseManager.ads.forEach { adData -> addSessions(adBaseManager, adData) }
    }

    override fun onEventReceived(adBaseManager: AdBaseManagerForModules, event: AdEvent) {
        when (event.type) {
            AdEvent.Type.State.DidStartPlaying -> {
                // A repeated start of the same ad starts nothing new.
                if (currentAdEnded[adBaseManager] == false) return
                val index = (currentAdIndex[adBaseManager] ?: -1) + 1
                currentAdIndex[adBaseManager] = index
                currentAdEnded[adBaseManager] = false
                // An ad whose parameters came after the manager was created gets its sessions now.
                currentAd(adBaseManager)?.takeIf { currentSessions(adBaseManager).isEmpty() }?.let { addSessions(adBaseManager, it) }
                currentSessions(adBaseManager).forEach { it.start() }
            }
            AdEvent.Type.State.DidPausePlaying -> currentSessions(adBaseManager).forEach { it.pause() }
            AdEvent.Type.State.DidResumePlaying -> currentSessions(adBaseManager).forEach { it.resume() }
            AdEvent.Type.State.DidFinishPlaying,
            AdEvent.Type.State.Completed,
            AdEvent.Type.State.DidSkip,
            AdEvent.Type.State.PlaybackError -> {
                if (currentAdEnded[adBaseManager] != false) return
                currentAdEnded[adBaseManager] = true
                currentSessions(adBaseManager).forEach { it.adDidFinish() }
                currentAd(adBaseManager)?.let { adData -> startExtendedAds(adBaseManager, adData) }
            }
            AdEvent.Type.State.AllAdsCompleted -> {
                // Sessions still in their extendable time end on their own.
                InteractivityManager.interactiveMatrix.remove(adBaseManager)
                InteractivityManager.extendedAdMatrix.remove(adBaseManager)
                currentAdIndex.remove(adBaseManager)
                currentAdEnded.remove(adBaseManager)
            }
            else -> {}
        }
    }

    private fun addSessions(adBaseManager: AdBaseManagerForModules, adData: AdDataForModules): List<InteractiveAdSession> {
        val (sessions, extendedAds) = InteractivityManager.extractInteractivesAndExtendedAds(adBaseManager, adData)
        InteractivityManager.interactiveMatrix.getOrPut(adBaseManager) { LinkedHashMap() }[adData] = sessions.toMutableList()
        if (extendedAds.isNotEmpty()) {
            InteractivityManager.extendedAdMatrix.getOrPut(adBaseManager) { LinkedHashMap() }[adData] =
                extendedAds.toMutableList()
        }
        return sessions
    }

    private fun startExtendedAds(adBaseManager: AdBaseManagerForModules, adData: AdDataForModules) {
        val extendedAds = InteractivityManager.extendedAdMatrix[adBaseManager]?.get(adData) ?: return
        if (extendedAds.isEmpty()) return
        InteractivityManager.notifyInteractivityEvent(adBaseManager, adData, InteractivityEvent.EXTEND_AD)
        extendedAds.forEach { extendedAd -> addSessions(adBaseManager, extendedAd).forEach { it.start() } }
    }

    private fun currentAd(adBaseManager: AdBaseManagerForModules): AdDataForModules? =
        adBaseManager.ads.getOrNull(currentAdIndex[adBaseManager] ?: -1)

    private fun currentSessions(adBaseManager: AdBaseManagerForModules): List<InteractiveAdSession> {
        val adData = currentAd(adBaseManager) ?: return emptyList()
        return InteractivityManager.interactiveMatrix[adBaseManager]?.get(adData)?.toList() ?: emptyList()
    }
}
