/*
 * Picks each output cell from one of two same-typed matrices according to a boolean condition
 * matrix. Inputs come in the order condition, then-values, else-values; all three must share a
 * size, and the two value matrices a type. The copy is split by value type: numeric and boolean
 * use primitive arrays, and every other type uses object arrays. The result comes from the type's
 * memory adapter and is set on the first output matrix.
 */
package melrotra.fun.sys.logical;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.BooleanMatrix;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.MatrixHelper;
import melrotra.item.matrix.memory.IMatrixMemory;
import melrotra.item.matrix.memory.MatrixMemoryFlyweight;
import melrotra.item.type.MatrixType;

public class If implements IFunction {

	/**
	 *	Takes any pair of matrices and depending on the condition returns the first
	 *	matrix or the second one for each cell.
	 */
	public void recalculate(IFunctionData fd) throws FunctionCalculationException {
		Matrix[] in = fd.getMatricesIn();
		// Size is checked across all inputs, condition included, so the loops below can index
		// every array by the condition's bounds.
		if (!MatrixHelper.sameSize(in)) {
			throw new FunctionCalculationException("The input matrices have different size");
		}
		// The condition must be the first input; its type is not checked beyond this cast.
		BooleanMatrix cond = (BooleanMatrix) in[0];
		Matrix then = in[1];
		Matrix _else = in[2];
		if (!MatrixHelper.sameType(then, _else)) {
			throw new FunctionCalculationException("The input matrices " + then + " and " + _else + " have different type");
		}
		// get the sizes from the condition matrix
		int imax = cond.getSizeX();
		int jmax = cond.getSizeY();
		// gets an adapter to drive the calculation
		IMatrixMemory adapter = MatrixMemoryFlyweight.getAdapter(then.getMatrixType());
		// retrieves the content of the original matrices
		boolean[][] condArray = cond.getValues();
		// Returned as Object[] and cast below to the concrete array type; a double[][] or
		// boolean[][] is itself an Object[] whose elements are the row arrays.
		Object[] thenArray = then.getValuesAsObjArr();
		Object[] elseArray = _else.getValuesAsObjArr();
		// crates the container for the result
		Object[] resultArray = adapter.allocate(imax, jmax);
		// do the actual calculation
		if (then.getMatrixType() == MatrixType.NUMERIC) {
			calcIfForNumeric(condArray, imax, jmax, (double[][]) thenArray, (double[][]) elseArray, (double[][]) resultArray);
		} else if (then.getMatrixType() == MatrixType.BOOLEAN) {
			calcIfForBoolean(condArray, imax, jmax, (boolean[][]) thenArray, (boolean[][]) elseArray, (boolean[][]) resultArray);
		} else {
			calcIfForObject(condArray, imax, jmax, (Object[][]) thenArray, (Object[][]) elseArray, (Object[][]) resultArray);
		}
		// set the result of the calculation in the output matrix
		Matrix matOut = fd.getMatricesOut()[0];
		try {
			matOut.setValuesAsObjArrAndNotify(resultArray);
		} catch (ArgumentException e) {
			throw new FunctionCalculationException("Filling the result matrix got", e);
		}
	}
	
	private void calcIfForObject(boolean[][] cond, int imax, int jmax, Object[][] thenArray, Object[][] elseArray, Object[][] resultArray) {
		for (int i = 0; i < imax; i++) {
			for (int j = 0; j < jmax; j++) {
				if (cond[i][j]) {
					resultArray[i][j] = thenArray[i][j];
				} else {
					resultArray[i][j] = elseArray[i][j];
				}	
			}
		}
	}
	
	/**
	 * Same loop as for objects, repeated because primitive boolean and double arrays cannot share
	 * one signature.
	 */
	private void calcIfForBoolean(boolean[][] cond, int imax, int jmax, boolean[][] thenArray, boolean[][] elseArray, boolean[][] resultArray) {
		for (int i = 0; i < imax; i++) {
			for (int j = 0; j < jmax; j++) {
				if (cond[i][j]) {
					resultArray[i][j] = thenArray[i][j];
				} else {
					resultArray[i][j] = elseArray[i][j];
				}	
			}
		}
	}

	private void calcIfForNumeric(boolean[][] cond, int imax, int jmax, double[][] thenArray, double[][] elseArray, double[][] resultArray) {
		for (int i = 0; i < imax; i++) {
			for (int j = 0; j < jmax; j++) {
				if (cond[i][j]) {
					resultArray[i][j] = thenArray[i][j];
				} else {
					resultArray[i][j] = elseArray[i][j];
				}	
			}
		}
	}

}
