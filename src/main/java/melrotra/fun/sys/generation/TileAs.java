package melrotra.fun.sys.generation;

import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;

/**
 * Repeats input 0 as many times along X and Y as input 1's X and Y sizes; input 1's values are
 * not read.
 */
public class TileAs implements IFunction {

	public void recalculate(IFunctionData fd) throws FunctionCalculationException {
		final Matrix[] in = fd.getMatricesIn();
		// A 2 by 3 input 1 repeats input 0 twice along X and three times along Y. Parameters are
		// not read.
		Tile.tile(in[0], in[1].getSizeX(), in[1].getSizeY(), fd.getMatricesOut()[0]);
	}
}
