// Stand-in for AndEngine's AnimatedSprite.
package org.anddev.andengine.entity.sprite;

public class AnimatedSprite {
	public int mFirstTileIndex, mLastTileIndex;
	public boolean mLoop;

	/**
	 * Empty here, whereas AndEngine's AnimatedSprite stops its running animation; the recorded
	 * tile range and loop flag stay as they were.
	 */
	public void stopAnimation() {
	}

	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final boolean pLoop) {
		mFirstTileIndex = pFirstTileIndex;
		mLastTileIndex = pLastTileIndex;
		mLoop = pLoop;
	}
}
