/*
 * Plays sounds and effects when Box2D bodies start touching, based on the "type" entry in each
 * body's user data map. beginContact checks each type pair in either fixture order. For impact
 * pairs, it measures the relative velocity at the first manifold point and acts only above a speed
 * threshold. Effects are driven through the parent's shared fields and methods, with world
 * positions multiplied by 32 to get pixel coordinates.
 */
package com.game.theboss;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.Manifold;

import java.util.HashMap;

public class WorldContact implements ContactListener {
	protected final gametest mParent;
	/**
	 * Overwritten by each matching branch, so values never carry over from one pair check to the
	 * next.
	 */
	private Vector2 mScratchVector1, mScratchVector2;

	public WorldContact(final gametest pParent) {
		mParent = pParent;

	}

	/**
	 * True when the actual types match the expected pair in either order and the contact is
	 * touching; for example, A "shell" with B "wall" matches ("wall", "shell").
	 */
	public boolean isTouching(final Contact pContact,
			final String pActualA, final String pExpectedA,
			final String pActualB, final String pExpectedB) {
		return ((pActualB.equals(pExpectedA) && pActualA.equals(pExpectedB)) || (pActualA
				.equals(pExpectedA) && pActualB.equals(pExpectedB)))
				&& pContact.isTouching();
	}
	
	@Override
	public void beginContact(final Contact pContact) {
		// Both bodies must carry a String-to-String map as user data; a.get("type") would throw on
		// null user data.
		@SuppressWarnings("unchecked")
		final HashMap<String, String> a = (HashMap<String, String>) pContact.getFixtureA().getBody().getUserData();
		@SuppressWarnings("unchecked")
		final HashMap<String, String> b = (HashMap<String, String>) pContact.getFixtureB().getBody().getUserData();
		
		if(isTouching(pContact, a.get("type"), "wall", b.get("type"), "shell")) {
			mScratchVector1 = pContact.getWorldManifold().getPoints()[0];
			// A's point velocity minus B's gives the closing velocity, and its length is the
			// impact speed compared below.
			mScratchVector2 = pContact.getFixtureA().getBody().getLinearVelocityFromWorldPoint(mScratchVector1);
			mScratchVector2.sub(pContact.getFixtureB().getBody().getLinearVelocityFromWorldPoint(mScratchVector1));
			
			
			if (mScratchVector2.len() > 8f) {
				gametest.sShellSound.play();
			
			}
			
			
		}
		if(isTouching(pContact, a.get("type"), "boss", b.get("type"), "object")) {
			mScratchVector1 = pContact.getWorldManifold().getPoints()[0];
			mScratchVector2 = pContact.getFixtureA().getBody().getLinearVelocityFromWorldPoint(mScratchVector1);
			mScratchVector2.sub(pContact.getFixtureB().getBody().getLinearVelocityFromWorldPoint(mScratchVector1));
			
			final float v = mScratchVector2.len();
			final Vector2 nrm = pContact.getWorldManifold().getNormal();
			
			
			// spawn mud particles at the contact point (world units scaled to pixels)
			mParent.mudTime = 0.1f;
			mParent.particleSystem2.setParticlesSpawnEnabled(true);
			mParent.ppe2.setCenter(mScratchVector1.x * 32, mScratchVector1.y * 32);

			// Removes the normal-scaled speed from the relative velocity, then scales by 16; for
			// example, relative (0,-10), normal (0,1) and v=10 give (0,-20), then (0,-320).
			nrm.scl(v);
			mScratchVector2.sub(nrm);
			mScratchVector2.scl(16f);
			
			
			
			// With x=0 and y=-320 from that example, particle X velocity spans -32..32 and Y spans
			// 320..288.
			mParent.initialv2.setVelocityX((-mScratchVector2.x-32), (-mScratchVector2.x+32));
			
			mParent.initialv2.setVelocityY((-mScratchVector2.y), (-mScratchVector2.y-32));
			
			// Only impacts faster than 15 replace the boss animation; softer hits still spawn mud.
			if (v > 15f) {
				gametest.sBossSound.play();
			
				mParent.mBoss.stopAnimation();
				mParent.mBoss.animate(new long[] { 500, 1000 }, 4, 5, false);
			}
		}
		if(isTouching(pContact, a.get("type"), "wall", b.get("type"), "object")) {
			mScratchVector1 = pContact.getWorldManifold().getPoints()[0];
			mScratchVector2 = pContact.getFixtureA().getBody().getLinearVelocityFromWorldPoint(mScratchVector1);
			mScratchVector2.sub(pContact.getFixtureB().getBody().getLinearVelocityFromWorldPoint(mScratchVector1));
			final float v = mScratchVector2.len();
			
			// Each pair has its own speed threshold (8, 15, 16, 6).
			if(v > 16f) {
				gametest.sHitSound.play();
			}
		}
		
		if(isTouching(pContact, a.get("type"), "wall", b.get("type"), "bomb")) {
			mScratchVector1 = pContact.getWorldManifold().getPoints()[0];
			mScratchVector2 = pContact.getFixtureA().getBody().getLinearVelocityFromWorldPoint(mScratchVector1);
			mScratchVector2.sub(pContact.getFixtureB().getBody().getLinearVelocityFromWorldPoint(mScratchVector1));
			if (mScratchVector2.len() > 6f) {
				gametest.sBombdropSound.play();
	
			}
			
			
		}
		
		// The w7 pairs trigger an explosion at the contact point regardless of speed.
		if(isTouching(pContact, a.get("type"), "boss", b.get("type"), "w7")) {
			mScratchVector1 = pContact.getWorldManifold().getPoints()[0];
			mParent.explodeGua(mScratchVector1.x * 32, mScratchVector1.y * 32);
		}
		
		if(isTouching(pContact, a.get("type"), "wall", b.get("type"), "w7")) {
			mScratchVector1 = pContact.getWorldManifold().getPoints()[0];
			
			mParent.explodeGua(mScratchVector1.x * 32, mScratchVector1.y * 32);	
		}
		
	}

	/**
	 * No other contact phase is handled.
	 */
	@Override
	public void endContact(final Contact pContact) {
	}

	@Override
	public void preSolve(final Contact pContact, final Manifold pManifold) {
	}

	@Override
	public void postSolve(final Contact pContact, final ContactImpulse pImpulse) {
	}


}
