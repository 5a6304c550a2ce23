// Stand-in for AndEngine's (GLES1) ScaleModifier.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;

public class ScaleModifier extends SingleValueSpanEntityModifier {
	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale) {
		super(pDuration, pFromScale, pToScale);
	}

	/**
	 * Casts to Entity, so any other IEntity throws ClassCastException; AndEngine's IEntity has
	 * setScale itself.
	 */
	@Override
	protected void onSetValue(final IEntity pEntity, final float pScale) {
		((Entity) pEntity).setScale(pScale);
	}
}
