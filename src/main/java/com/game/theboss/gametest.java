/*
 * Runs a small Box2D scene inside an Activity: onCreate builds a world with downward gravity, a
 * static floor and a static boss box, hands the Activity to a WorldContact listener, and starts a
 * frame loop on the main Handler. Each frame, run steps the physics and keeps each particle system
 * spawning only while its timer, mudTime or explodeTime, is still positive. Every touch-down drops
 * a small dynamic box at the touch point, tagged through its user data with the next name from
 * ITEMS. Positions and sizes are given in pixels and divided by 32 into world units.
 */
package com.game.theboss;

import android.app.Activity;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.Window;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.particle.emitter.PointParticleEmitter;
import org.anddev.andengine.entity.particle.initializer.VelocityInitializer;
import org.anddev.andengine.entity.sprite.AnimatedSprite;

import java.util.HashMap;

public class gametest extends Activity implements Runnable {
	/**
	 * Touches take these names in turn and wrap around, so the fifth drop is an "object" again and
	 * the sixth a "shell".
	 */
	private static final String[] ITEMS = { "object", "shell", "bomb", "w7" };
	static Sound sShellSound, sBossSound, sHitSound, sBombdropSound;
	final AnimatedSprite mBoss = new AnimatedSprite();
	final ParticleSystem particleSystem = new ParticleSystem(), particleSystem2 = new ParticleSystem();
	final PointParticleEmitter ppe = new PointParticleEmitter(), ppe2 = new PointParticleEmitter();
	final VelocityInitializer initialv2 = new VelocityInitializer();
	/**
	 * Seconds of spawning left for particleSystem2 and particleSystem; run lowers both every
	 * frame, so they go negative once spent.
	 */
	float mudTime, explodeTime;
	private final Handler mHandler = new Handler();
	private World mWorld;
	private int mItem;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		sShellSound = new Sound();
		sBossSound = new Sound();
		sHitSound = new Sound();
		sBombdropSound = new Sound();
		Box2D.init();
		// Gravity is positive y because screen y grows downward; the false argument turns off body
		// sleeping.
		mWorld = new World(new Vector2(0, SensorManager.GRAVITY_EARTH), false);
		mWorld.setContactListener(new WorldContact(this));
		// Floor spans x 0 to 480 and y 780 to 800 in pixels; the boss below spans x 200 to 280 and
		// y 620 to 780, standing on it.
		createBody("wall", BodyType.StaticBody, 240, 790, 240, 10);
		createBody("boss", BodyType.StaticBody, 240, 700, 40, 80);
		mHandler.post(this);
	}

	@Override
	public void run() {
		// Fixed step of one sixtieth of a second with 8 velocity and 3 position iterations,
		// whatever time really passed.
		mWorld.step(1 / 60f, 8, 3);
		// Subtracts before comparing: explodeTime 0.1 stays positive for about six frames, then
		// spawning stops.
		particleSystem2.setParticlesSpawnEnabled((mudTime -= 1 / 60f) > 0);
		particleSystem.setParticlesSpawnEnabled((explodeTime -= 1 / 60f) > 0);
		// 1000 / 60 is integer division, giving 16 ms, slightly shorter than the step the world
		// assumes.
		mHandler.postDelayed(this, 1000 / 60);
	}

	@Override
	public boolean onTouchEvent(final MotionEvent pEvent) {
		if(pEvent.getAction() == MotionEvent.ACTION_DOWN) {
			createBody(ITEMS[mItem++ % ITEMS.length], BodyType.DynamicBody, pEvent.getX(), pEvent.getY(), 8, 8);
		}
		return true;
	}

	/**
	 * Opens a 0.1 s spawn window, about six frames, and moves the explosion emitter to the given
	 * pixel point.
	 */
	public void explodeGua(final float pX, final float pY) {
		explodeTime = 0.1f;
		ppe.setCenter(pX, pY);
	}

	private void createBody(final String pType, final BodyType pBodyType, final float pX, final float pY, final float pHalfWidth, final float pHalfHeight) {
		final BodyDef bodyDef = new BodyDef();
		bodyDef.type = pBodyType;
		bodyDef.position.set(pX / 32, pY / 32);
		final PolygonShape shape = new PolygonShape();
		shape.setAsBox(pHalfWidth / 32, pHalfHeight / 32);
		final HashMap<String, String> userData = new HashMap<>();
		userData.put("type", pType);
		// Density 1; the "type" map entry is what carries the body's kind along with it.
		mWorld.createBody(bodyDef).createFixture(shape, 1).getBody().setUserData(userData);
		// The fixture holds its own copy of the shape, so the native shape can be freed here.
		shape.dispose();
	}
}
