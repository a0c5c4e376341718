/*
 * Serves as its own renderer: onSurfaceCreated loads assets and sets blending, onSurfaceChanged
 * fits a 67-degree perspective to the screen, and each onDrawFrame times the frame, updates the
 * chosen boat and the tracers and draws both. Only boatIndex passes between the touch and GL
 * threads.
 */
package com.ixnevex.androidgames.tbdfree;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.os.Bundle;
import android.view.MotionEvent;

import com.ixnevex.androidgames.framework.gl.SpriteBatcher;
import com.ixnevex.androidgames.turboboat.boats.Boat;
import com.ixnevex.androidgames.turboboat.boats.Devilfish;
import com.ixnevex.androidgames.turboboat.boats.GreenBoat;
import com.ixnevex.androidgames.turboboat.boats.Moccasin;
import com.ixnevex.androidgames.turboboat.boats.PowerBoat1;
import com.ixnevex.androidgames.turboboat.boats.SpeedBoat;
import com.ixnevex.androidgames.turboboat.boats.SwampBoat;
import com.ixnevex.androidgames.turboboat.boats.Titanic;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Shows a boat with its turning propellers and the tracers behind the airborne rider; a tap shows
 * the next boat.
 */
public class GameActivity extends Activity implements GLSurfaceView.Renderer {
	/** How far the water moves past the rider in a second, which carries the tracers back. */
	static final float SPEED = 5f;
	
	final User user = new User();
	final TracerHandler tracerHandler = new TracerHandler(user);
	final Boat[] boats = {new Devilfish(), new GreenBoat(), new Moccasin(), new PowerBoat1(),
			new SpeedBoat(), new SwampBoat(), new Titanic()};
	/**
	 * volatile so the GL thread sees the index a tap writes; only onTouchEvent, on the UI thread,
	 * changes it.
	 */
	volatile int boatIndex;
	SpriteBatcher batcher;
	long lastFrameTime;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The rider is in the air, so the tracers are released.
		user.position.set(0f, 1f, 0f);
		GLSurfaceView glView = new GLSurfaceView(this);
		glView.setRenderer(this);
		setContentView(glView);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			boatIndex = (boatIndex + 1) % boats.length;
		}
		return true;
	}
	
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		Assets.load(gl, this);
		// Room for one sprite, so at most one drawSprite may come between beginBatch and endBatch.
		batcher = new SpriteBatcher(gl, 1);
		gl.glClearColor(0.1f, 0.4f, 0.6f, 1f);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// Starting the clock here keeps the first deltaTime from counting the time before the
		// surface existed.
		lastFrameTime = System.nanoTime();
	}
	
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		GLU.gluPerspective(gl, 67f, width / (float) height, 0.1f, 100f);
	}
	
	@Override
	public void onDrawFrame(GL10 gl) {
		long now = System.nanoTime();
		float deltaTime = (now - lastFrameTime) / 1000000000f;
		lastFrameTime = now;
		// Read once, so update and render use the same boat even if a tap lands mid-frame.
		Boat boat = boats[boatIndex];
		boat.update(deltaTime);
		// The water's shift is time times SPEED: 0.02 s moves the tracers 0.1 back.
		tracerHandler.update(deltaTime, deltaTime * SPEED);
		
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		// The eye sits above the origin at (0, 2.5, 6), looking down toward -z at (0, 0.5, 1).
		GLU.gluLookAt(gl, 0f, 2.5f, 6f, 0f, 0.5f, 1f, 0f, 1f, 0f);
		boat.render(gl, batcher);
		tracerHandler.render(gl, batcher);
	}
}
