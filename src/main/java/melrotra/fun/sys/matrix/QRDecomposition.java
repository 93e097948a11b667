/*
 * Splits the first input matrix into Q and R with commons-math QRDecompositionImpl. It writes Q to
 * the first output matrix and R to the second, so callers must supply two output matrices in that
 * order.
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
import org.apache.commons.math.linear.QRDecompositionImpl;
import org.apache.commons.math.linear.RealMatrix;

public class QRDecomposition implements IFunction {

	public void recalculate(IFunctionData data)
			throws FunctionCalculationException {
		Matrix[] matricesIn = data.getMatricesIn();
		NumericMatrix in = (NumericMatrix) matricesIn[0];
		final RealMatrix rMat = MatrixUtils.createRealMatrix(in.getValues());
		RealMatrix q = null;
		RealMatrix r = null;
		// Both factors are computed before any output is written, so a decomposition failure
		// leaves both outputs unchanged; the error message names the input by getNamePackage.
		try {
			QRDecompositionImpl qr = new QRDecompositionImpl(rMat);
			q = qr.getQ();
			r = qr.getR();
		} catch (InvalidMatrixException e) {
			throw new FunctionCalculationException("Calculating the QR decomposition of the matrix "+in.getNamePackage()+" got", e);
		}

		Matrix[] matricesOut = data.getMatricesOut();
		NumericMatrix out = (NumericMatrix) matricesOut[0];
		NumericMatrix out2 = (NumericMatrix) matricesOut[1];
		// Q is stored before R, so if storing R fails, the first output already holds the new Q.
		try {
			out.setValuesAndNotify(q.getData());
			out2.setValuesAndNotify(r.getData());
		} catch (ArgumentException e) {
			throw new FunctionCalculationException(
					"Filling the result matrices of the QR decomposition got", e);
		}
	}

}
