/*
 * Multiplies two cells, for use as a numeric IBinaryCellFunction applied cell by cell.
 */
package melrotra.help.scalar.numeric;

import melrotra.item.functions.numeric.IBinaryCellFunction;

/**
 * The product of two cells.
 */
public class TimesScalar implements IBinaryCellFunction {
	public double apply(double leftHandSide, double rightHandSide) {
		return leftHandSide * rightHandSide;
	}
}
