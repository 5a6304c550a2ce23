// Stand-in for AndEngine's (GLES1) RotationModifier.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;

public class RotationModifier extends SingleValueSpanEntityModifier {
	public RotationModifier(final float pDuration, final float pFromRotation, final float pToRotation) {
		super(pDuration, pFromRotation, pToRotation);
	}

	/**
	 * Casts to Entity, so any other IEntity throws ClassCastException; AndEngine's IEntity has
	 * setRotation itself.
	 */
	@Override
	protected void onSetValue(final IEntity pEntity, final float pRotation) {
		((Entity) pEntity).setRotation(pRotation);
	}
}
