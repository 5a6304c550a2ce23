// Stand-in for AndEngine's (GLES1) IEntityModifier.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public interface IEntityModifier {
	float onUpdate(float pSecondsElapsed, IEntity pEntity);

	boolean isFinished();
}
