// Stand-in for the FaceUnity beauty SDK (com.faceunity, not served), a face tracker and renderer: nothing is tracked or
// drawn, frames pass through unchanged.
package com.faceunity.core.enumeration;

public enum FUAIProcessorEnum {
    FACE_PROCESSOR
}
