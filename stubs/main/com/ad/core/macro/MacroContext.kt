// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): the values that fill the macros of ad URLs.
package com.ad.core.macro

class MacroContext
