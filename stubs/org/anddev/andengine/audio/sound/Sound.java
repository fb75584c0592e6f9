// Stand-in for AndEngine's Sound.
package org.anddev.andengine.audio.sound;

public class Sound {
	public int mPlayCount;

	/**
	 * Only counts calls, where AndEngine's Sound plays the loaded audio.
	 */
	public void play() {
		mPlayCount++;
	}
}
