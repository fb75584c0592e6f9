// Stand-in for AndEngine's VelocityInitializer.
package org.anddev.andengine.entity.particle.initializer;

/**
 * Built with no arguments and only records the ranges it is given; AndEngine's VelocityInitializer
 * takes its velocities in the constructor and applies them to each new particle.
 */
public class VelocityInitializer {
	public float mMinVelocityX, mMaxVelocityX, mMinVelocityY, mMaxVelocityY;

	public void setVelocityX(final float pMinVelocityX, final float pMaxVelocityX) {
		mMinVelocityX = pMinVelocityX;
		mMaxVelocityX = pMaxVelocityX;
	}

	public void setVelocityY(final float pMinVelocityY, final float pMaxVelocityY) {
		mMinVelocityY = pMinVelocityY;
		mMaxVelocityY = pMaxVelocityY;
	}
}
