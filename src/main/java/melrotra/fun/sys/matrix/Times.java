/*
 * Wraps the values of the two numeric inputs in commons-math RealMatrix objects, multiplies left
 * by right and writes the product's entries into numeric output 0.
 */
package melrotra.fun.sys.matrix;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.NumericMatrix;

import org.apache.commons.math.linear.MatrixUtils;
import org.apache.commons.math.linear.RealMatrix;

/**
 * Matrix product of the first input by the second; standard.Times is the element product.
 */
public class Times implements IFunction {

	public void recalculate(IFunctionData data)
			throws FunctionCalculationException {
		Matrix[] matricesIn = data.getMatricesIn();
		// Outer arrays become rows, so a left with k columns needs a right with k rows; for
		// example {{1,2}} times {{3},{4}} gives {{11}}.
		final RealMatrix left = MatrixUtils.createRealMatrix(((NumericMatrix) matricesIn[0]).getValues());
		final RealMatrix right = MatrixUtils.createRealMatrix(((NumericMatrix) matricesIn[1]).getValues());
		RealMatrix product;
		try {
			product = left.multiply(right);
		} catch (IllegalArgumentException e) {
			throw new FunctionCalculationException("Multiplying the matrices got", e);
		}
		NumericMatrix out = (NumericMatrix) data.getMatricesOut()[0];
		try {
			out.setValuesAndNotify(product.getData());
		} catch (ArgumentException e) {
			throw new FunctionCalculationException("Filling the result matrix got", e);
		}
	}
}
