/*
 * Maps one text cell to another and may throw to fail the whole calculation.
 */
package melrotra.item.functions.string;

import melrotra.item.functions.FunctionCalculationException;

public interface IUnaryCellFunction {
	String apply(String value) throws FunctionCalculationException;
}
