package com.obleno.interactivead.fallbackaction

import com.obleno.interactivead.detector.DetectionSession
import com.obleno.interactivead.internal.model.MethodTypeData

/**
 * A detector that runs the event's own action (key 0) as its fallback. None of the methods the
 * detector factory builds is one.
 */
internal abstract class FallbackActionDetector(methodTypeData: MethodTypeData) : DetectionSession(methodTypeData)
