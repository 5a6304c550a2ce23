/*
 * Runs PhysicsHandler in fixed steps of 1/stepsPerSecond seconds, whatever the frame time, and
 * carries the leftover time to the next frame. At 60 steps per second, a 0.04 second frame runs
 * two steps of about 0.0167 seconds and keeps about 0.0067 seconds.
 */
package com.pelberel.highwayracer.customs;

import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.entity.IEntity;

public class MyPhysicsHandler extends PhysicsHandler
{
    private final float mStepLength;
    private float mSecondsElapsedAccumulator;
    public MyPhysicsHandler(final IEntity pEntity, final int stepsPerSecond)
    {
    	super(pEntity);
        this.mStepLength = 1.0f / stepsPerSecond;
    }
    
    public void onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
    	this.mSecondsElapsedAccumulator += pSecondsElapsed;
        while (this.mSecondsElapsedAccumulator >= this.mStepLength) {
            super.onUpdate(this.mStepLength, pEntity);
            this.mSecondsElapsedAccumulator -= this.mStepLength;
        }
    }
}
