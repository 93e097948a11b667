/*
 * Writes the X and Y sizes of every input matrix into two numeric outputs of X 1 and Y n, entry i
 * holding the size of input i. The first output gets the X sizes and the second the Y sizes.
 */
package melrotra.fun.sys.util;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.NumericMatrix;

/**
 * <p>Computes the sizes in X and Y of a list of matrices.</p>
 */
public class Size implements IFunction {

    public void recalculate(IFunctionData data) throws FunctionCalculationException {
        Matrix[] matricesIn = data.getMatricesIn();
        Matrix[] matricesOut = data.getMatricesOut();

        // The casts require both outputs to be numeric matrices, and only the first two outputs
        // are written.
        NumericMatrix matrixOutX = (NumericMatrix) matricesOut[0];
        NumericMatrix matrixOutY = (NumericMatrix) matricesOut[1];

        // With no inputs, both outputs receive an array of X 1 and Y 0.
        int nbMatricesIn = matricesIn.length;
        double[][] sizesX = new double[1][nbMatricesIn];
        double[][] sizesY = new double[1][nbMatricesIn];
        
        double[] rowSizeX = sizesX[0];
        double[] rowSizeY = sizesY[0];

        for (int i = 0; i < matricesIn.length; i++) {
            Matrix matrix = matricesIn[i];
            rowSizeX[i] = matrix.getSizeX();
            rowSizeY[i] = matrix.getSizeY();
        }

        try {
            // X sizes are written first, so if setting them throws, the Y output keeps its old
            // values.
            matrixOutX.setValuesAndNotify(sizesX);
            matrixOutY.setValuesAndNotify(sizesY);
        } catch (ArgumentException e) {
            throw new FunctionCalculationException("Filling the size matrices got", e);
        }
    }
}
