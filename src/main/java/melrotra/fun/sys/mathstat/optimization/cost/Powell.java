/*
 * Computes the Powell cost of the first inner array of the first input matrix's values and stores
 * it as the single value of the first output matrix. It fails with FunctionCalculationException
 * when the shape is wrong, or when the cost calculation or the write raises ArgumentException.
 */
package melrotra.fun.sys.mathstat.optimization.cost;

import melrotra.fun.sys.mathstat.optimization.CostCalc;
import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.NumericMatrix;

public class Powell implements IFunction{

	public void recalculate(final IFunctionData data) throws FunctionCalculationException {
		final NumericMatrix inputMatrix = (NumericMatrix) data.getMatricesIn()[0];
		// A size Y of zero also passes the modulo test, since 0 % 4 is 0, so only the size X check
		// can reject it.
		if(inputMatrix.getSizeX() != 1 || inputMatrix.getSizeY() % 4 !=0)
			throw new FunctionCalculationException("The input matrix must be of size 1xN where N is a multiple of 4");
		final double powellCost;
		try {
			powellCost = CostCalc.calcCostPowell(inputMatrix.getValues()[0]);
		} catch (final ArgumentException e) {
			throw new FunctionCalculationException("Calculating the powell cost got", e);
		}
		final NumericMatrix matrix = (NumericMatrix) data.getMatricesOut()[0];
		try {
			// The result array is 1x1 and holds only the cost, whatever the length of the input.
			matrix.setValuesAsObjArrAndNotify(new double [][]{{powellCost}});
		} catch (final ArgumentException e) {
			throw new FunctionCalculationException("Filling the result matrices got", e);
		}
	}

}
