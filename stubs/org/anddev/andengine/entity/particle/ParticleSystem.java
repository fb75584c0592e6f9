// Stand-in for AndEngine's ParticleSystem.
package org.anddev.andengine.entity.particle;

public class ParticleSystem {
	public boolean mParticlesSpawnEnabled;

	/**
	 * Only stores the flag; AndEngine's ParticleSystem starts or stops emitting particles on its
	 * updates.
	 */
	public void setParticlesSpawnEnabled(final boolean pParticlesSpawnEnabled) {
		mParticlesSpawnEnabled = pParticlesSpawnEnabled;
	}
}
