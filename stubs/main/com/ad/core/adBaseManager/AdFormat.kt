// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): the format of an ad in a manager's list.
package com.ad.core.adBaseManager

enum class AdFormat {
    NORMAL
}
