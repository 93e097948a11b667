package melrotra.fun.sys.generation;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.memory.IMatrixMemory;
import melrotra.item.matrix.memory.MatrixMemoryFlyweight;

/**
 * Repeats the input matrix parameters[0] times along X and parameters[1] times along Y.
 */
public class Tile implements IFunction {

	public void recalculate(IFunctionData fd) throws FunctionCalculationException {
		final Object[] parameters = fd.getParameters();
		// The counts are cut to int, so 2.7 repeats twice.
		tile(fd.getMatricesIn()[0], ((Double) parameters[0]).intValue(), ((Double) parameters[1]).intValue(),
				fd.getMatricesOut()[0]);
	}

	/**
	 * Works on the typed arrays of any matrix type, copying one source column per result column
	 * and Y repeat. The output must have the input's type.
	 */
	static void tile(Matrix in, int timesX, int timesY, Matrix out) throws FunctionCalculationException {
		final int sizeX = in.getSizeX();
		final int sizeY = in.getSizeY();
		final IMatrixMemory adapter = MatrixMemoryFlyweight.getAdapter(in.getMatrixType());
		final Object[] values = in.getValuesAsObjArr();
		// Example: a 2 by 3 input tiled 2 times along X and 3 along Y gives a 4 by 9 result. When
		// sizeX is 0 the result has no columns, so x % sizeX is never evaluated.
		final Object[] result = adapter.allocate(sizeX * timesX, sizeY * timesY);
		for (int x = 0; x < result.length; x++) {
			// Source column x % sizeX is copied timesY times, at offsets 0, sizeY, 2·sizeY and so
			// on. With sizeY 3 and timesY 3 these are 0, 3 and 6.
			for (int t = 0; t < timesY; t++)
				System.arraycopy(values[x % sizeX], 0, result[x], t * sizeY, sizeY);
		}
		try {
			out.setValuesAsObjArrAndNotify(result);
		} catch (ArgumentException e) {
			throw new FunctionCalculationException("Filling the result matrix got", e);
		}
	}
}
