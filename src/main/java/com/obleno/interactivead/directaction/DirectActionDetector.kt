package com.obleno.interactivead.directaction

import com.obleno.interactivead.detector.DetectionSession
import com.obleno.interactivead.internal.model.MethodTypeData

/**
 * A detector whose detection runs the event's own action (key 0) directly: the gestures (shake,
 * tap-tap).
 */
internal abstract class DirectActionDetector(methodTypeData: MethodTypeData) : DetectionSession(methodTypeData)
