package com.cynovel.blo.photoviewer.gestures;

import android.view.MotionEvent;

/**
 * Generic definition of a gesture detector.
 * 
 */
public interface GestureDetector {

	/**
	 * Feed a MotionEvent to the detector.
	 * @param ev Motion event
	 * @return True, if consumed
	 */
	public boolean onTouchEvent(MotionEvent ev);

	/**
	 * Check to see if image is in the process of scaling
	 * @return True, if image is in scale mode
	 */
	public boolean isScaling();

	/**
	 * Receives the drag, fling and scale callbacks this detector reports.
	 */
	public void setOnGestureListener(OnGestureListener listener);

}
