/*
 * Inverts the first input matrix with commons-math and writes the inverse to the first output
 * matrix.
 */
package melrotra.fun.sys.matrix;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.NumericMatrix;

import org.apache.commons.math.linear.InvalidMatrixException;
import org.apache.commons.math.linear.MatrixUtils;
import org.apache.commons.math.linear.RealMatrix;

public class Inverse implements IFunction {

	public void recalculate(IFunctionData data)
			throws FunctionCalculationException {
		Matrix[] matricesIn = data.getMatricesIn();
		NumericMatrix in = (NumericMatrix) matricesIn[0];
		final RealMatrix rMat = MatrixUtils.createRealMatrix(in.getValues());
				RealMatrix inverse=null;
		// The library reports a matrix it cannot invert as InvalidMatrixException. That exception
		// is rethrown, so inverse is non-null past this block and the output is left unchanged on
		// failure.
		try {
			inverse = rMat.inverse();
		} catch (InvalidMatrixException e) {
			throw new FunctionCalculationException(
					"Calculating the inverse of the matrix got", e);
		}
		double[][] inverseValues = inverse.getData();
		Matrix[] matricesOut = data.getMatricesOut();
		NumericMatrix out = (NumericMatrix) matricesOut[0];
		// ArgumentException from filling the output is wrapped so recalculate throws only
		// FunctionCalculationException.
		try {
			out.setValuesAndNotify(inverseValues);
		} catch (ArgumentException e) {
			throw new FunctionCalculationException(
					"Filling the result matrix got", e);
		}
	}
}
