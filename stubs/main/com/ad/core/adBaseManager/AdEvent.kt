// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): an ad event: a state, a play-head position or
// another change, with its extra data.
package com.ad.core.adBaseManager

interface AdEvent {
    val type: Type
    val extraAdData: Map<String, Any>?

    sealed interface Type {
        enum class State : Type {
            Unknown,
            NotUsed,
            Initialized,
            FirstAdWillInitialize,
            ReadyForPlay,
            PreparingForPlay,
            DidSkip,
            AllAdsCompleted,
            Completed,
            DidFinishPlaying,
            PlaybackError,
            AdUpdated,
            DidPausePlaying,
            DidResumePlaying,
            DidStartPlaying,
            DidFinishBuffering,
            WillStartBuffering
        }

        enum class Position : Type {
            Start,
            FirstQuartile,
            Midpoint,
            ThirdQuartile,
            Complete
        }

        enum class Other : Type {
            VolumeChanged
        }
    }

    enum class ExtraAdDataKeys(val rawValue: String) {
        EVENT_VOLUME_KEY("volume")
    }
}
