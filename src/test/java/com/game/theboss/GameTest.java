/*
 * Drives gametest under Robolectric: touch-down events drop items, and the main looper is advanced
 * in 16 ms steps so run keeps stepping the world. The stubs record what the game did, so tests
 * read spawn flags, emitter centres, sound counts and boss animation from their fields.
 */
package com.game.theboss;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.view.MotionEvent;

import org.anddev.andengine.entity.particle.ParticleSystem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private final gametest mGame = Robolectric.buildActivity(gametest.class).setup().get();

	private void drop(final float pX, final float pY) {
		mGame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, pX, pY, 0));
	}

	/**
	 * 200 steps of 16 ms cover 3.2 s; one 0.1 s window gives about 6 spawning frames, so no window
	 * or two windows fail.
	 */
	private void assertSpawnsForAMoment(final ParticleSystem pParticleSystem) {
		int frames = 0;
		for(int i = 0; i < 200; i++) {
			idleMainLooper(16, MILLISECONDS);
			frames += pParticleSystem.mParticlesSpawnEnabled ? 1 : 0;
		}
		assertEquals(6, frames, 1);
	}

	@Test
	public void hardHitOnBoss() {
		// x 240 is over the boss, so the "object" falls from y 10 onto its top at 620.
		drop(240, 10);
		assertSpawnsForAMoment(mGame.particleSystem2);
		assertEquals(620, mGame.ppe2.mCenterY, 1);
		assertEquals(1, gametest.sBossSound.mPlayCount);
		assertEquals(5, mGame.mBoss.mLastTileIndex);
		assertFalse(mGame.mBoss.mLoop);
	}

	@Test
	public void softHitOnBoss() {
		drop(240, 560);
		assertSpawnsForAMoment(mGame.particleSystem2);
		assertEquals(0, gametest.sBossSound.mPlayCount);
		assertEquals(0, mGame.mBoss.mLastTileIndex);
	}

	@Test
	public void itemsOnTheFloor() {
		for(final int x : new int[] { 20, 300 }) {
			for(int i = 0; i < 4; i++) {
				// Drops at 20 to 170 miss the boss on its left and at 300 to 450 on its right, so
				// all reach the floor top at 780; play counts add up across both rounds.
				drop(x + 50 * i, x < 300 ? 10 : 692);
			}
			assertSpawnsForAMoment(mGame.particleSystem);
			assertEquals(780, mGame.ppe.mCenterY, 1);
			assertEquals(1, gametest.sHitSound.mPlayCount);
			assertEquals(1, gametest.sShellSound.mPlayCount);
			assertEquals(x < 300 ? 1 : 2, gametest.sBombdropSound.mPlayCount);
		}
	}

	@Test
	public void w7ExplodesWhereItLands() {
		for(int i = 0; i < 4; i++) {
			// Only the fourth drop, w7, is over the boss; the bomb at 190 spans 182 to 198 and
			// misses it.
			drop(90 + 50 * i, 500);
		}
		assertSpawnsForAMoment(mGame.particleSystem);
		assertEquals(620, mGame.ppe.mCenterY, 1);
	}
}
