/*
 * Computes the Rosenbrock cost of a two-value input and writes it as the single value of the first
 * output matrix. Unlike the Powell function, the cost call sits outside any try block, so only the
 * write's ArgumentException is wrapped.
 */
package melrotra.fun.sys.mathstat.optimization.cost;

import melrotra.fun.sys.mathstat.optimization.CostCalc;
import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.NumericMatrix;

public class Rosenbrock implements IFunction {

	public void recalculate(final IFunctionData data) throws FunctionCalculationException {
		final NumericMatrix inputMatrix = (NumericMatrix) data.getMatricesIn()[0];
		// Exactly two values are accepted, and this check runs before the first inner array is
		// handed to the cost routine.
		if(inputMatrix.getSizeX() != 1 || inputMatrix.getSizeY() != 2)
			throw new FunctionCalculationException("The input matrix must be of size 1x2");
		final double rosenbrockCost = CostCalc.calcCostRosenbrock(inputMatrix.getValues()[0]);
		final NumericMatrix matrix=(NumericMatrix)data.getMatricesOut()[0];
		try {
			matrix.setValuesAsObjArrAndNotify(new double [][]{{rosenbrockCost}});
		} catch (final ArgumentException e) {
			throw new FunctionCalculationException("Filling the result matrices got", e);
		}
	}
}
