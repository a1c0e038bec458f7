// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): the integrator's options for companion banners.
package com.ad.core.companion

class AdCompanionOptions
