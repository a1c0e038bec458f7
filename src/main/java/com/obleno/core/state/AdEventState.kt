package com.obleno.core.state

import com.ad.core.adBaseManager.AdEvent

/**
 * True while an ad has started, is paused or is buffering. The when has no else branch, so a newly
 * added State will not compile until it is classified here.
 */
internal val AdEvent.Type.State.isActivePlaying: Boolean
    get() = when (this) {
        // States when no ad is playing / sound associated with the ad is played
        AdEvent.Type.State.Unknown,
        AdEvent.Type.State.NotUsed,
        AdEvent.Type.State.Initialized,
        AdEvent.Type.State.FirstAdWillInitialize,
        AdEvent.Type.State.ReadyForPlay,
        AdEvent.Type.State.PreparingForPlay,
        AdEvent.Type.State.DidSkip,
        AdEvent.Type.State.AllAdsCompleted,
        AdEvent.Type.State.Completed,
        AdEvent.Type.State.DidFinishPlaying,
        AdEvent.Type.State.PlaybackError -> false

        // States when some ad is playing / audio is buffered
        AdEvent.Type.State.AdUpdated,
        AdEvent.Type.State.DidPausePlaying,
        AdEvent.Type.State.DidResumePlaying,
        AdEvent.Type.State.DidStartPlaying,
        AdEvent.Type.State.DidFinishBuffering,
        AdEvent.Type.State.WillStartBuffering -> true
    }
