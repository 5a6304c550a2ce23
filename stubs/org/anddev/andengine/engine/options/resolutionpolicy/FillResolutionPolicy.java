// Stand-in for AndEngine's (GLES1) FillResolutionPolicy: the camera fills the whole render view.
package org.anddev.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
