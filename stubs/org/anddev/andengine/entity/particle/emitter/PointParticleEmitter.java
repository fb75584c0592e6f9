// Stand-in for AndEngine's PointParticleEmitter.
package org.anddev.andengine.entity.particle.emitter;

/**
 * Built with no arguments, whereas AndEngine's PointParticleEmitter takes its centre coordinates
 * in the constructor.
 */
public class PointParticleEmitter {
	public float mCenterX, mCenterY;

	public void setCenter(final float pCenterX, final float pCenterY) {
		mCenterX = pCenterX;
		mCenterY = pCenterY;
	}
}
