/*
 * Maps one number to another and may throw to fail the whole calculation.
 */
package melrotra.item.functions.numeric;

import melrotra.item.functions.FunctionCalculationException;

public interface IUnaryCellFunction {
	double apply(double value) throws FunctionCalculationException;
}
