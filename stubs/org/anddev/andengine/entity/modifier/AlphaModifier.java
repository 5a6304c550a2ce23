// Stand-in for AndEngine's (GLES1) AlphaModifier.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;

public class AlphaModifier extends SingleValueSpanEntityModifier {
	public AlphaModifier(final float pDuration, final float pFromAlpha, final float pToAlpha) {
		super(pDuration, pFromAlpha, pToAlpha);
	}

	/**
	 * Casts to Entity, so any other IEntity throws ClassCastException; AndEngine's IEntity has
	 * setAlpha itself.
	 */
	@Override
	protected void onSetValue(final IEntity pEntity, final float pAlpha) {
		((Entity) pEntity).setAlpha(pAlpha);
	}
}
