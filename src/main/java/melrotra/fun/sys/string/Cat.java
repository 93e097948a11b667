/*
 * Concatenates text matrices cell by cell: each output cell joins, in input order, the cells at
 * the same position of every input. recalculate rejects inputs of unequal size. It then builds a
 * fresh array of joined strings, sized from the first input, and passes it to the first output
 * matrix with notification.
 */
package melrotra.fun.sys.string;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.MatrixHelper;
import melrotra.item.matrix.TextMatrix;

public class Cat implements IFunction {

	@Override
	public void recalculate(final IFunctionData fd) throws FunctionCalculationException {
		final Matrix[] matMemSlots = fd.getMatricesIn();
		final int matCount = matMemSlots.length;
		// This check comes first because the loops below index every input with the first matrix's
		// bounds.
		if (!MatrixHelper.sameSize(matMemSlots)) {
			throw new FunctionCalculationException("The input matrices have different size");
		}

		final TextMatrix firstMat = (TextMatrix) matMemSlots[0];
		final int sizeX = firstMat.getSizeX();
		final int sizeY = firstMat.getSizeY();

		final Object[] srcArrArr = new Object[matCount];
		for (int i = 0; i < srcArrArr.length; i++) {
			srcArrArr[i] = ((TextMatrix) matMemSlots[i]).getValues();
		}

		final String[][] dstArrArr = new String[sizeX][sizeY];
		for (int iX = 0; iX < sizeX; iX++) {
			for (int iY = 0; iY < sizeY; iY++) {
				final StringBuilder sb = new StringBuilder();
				for (int i = 0; i < matCount; i++) {
					// If the inputs hold "ab" and "cd" at one position, the output cell there is
					// "abcd".
					sb.append(((String[][]) srcArrArr[i])[iX][iY]);
				}
				dstArrArr[iX][iY] = sb.toString();
			}
		}

		final Matrix[] outMemSlots = fd.getMatricesOut();
		final TextMatrix dstMat = (TextMatrix) outMemSlots[0];
		try {
			dstMat.setValuesAndNotify(dstArrArr);
		} catch (final ArgumentException e) {
			throw new FunctionCalculationException("Filling the result matrix got", e);
		}
	}
}
