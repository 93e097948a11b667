/*
 * Appends the values of the first input matrix onto the values already held by the first output
 * matrix, on the side named by the first parameter, and writes the joined array back into that
 * output. The output is both a source and the destination, so each recalculation grows it by one
 * more copy of the input. When the output still holds no values, it simply receives a copy of the
 * input. Values arrays are indexed by X first, and each element holds the Y values for one X
 * index.
 */
package melrotra.fun.sys.util;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.MatrixHelper;
import melrotra.item.matrix.memory.IMatrixMemory;
import melrotra.item.matrix.memory.MatrixMemoryFlyweight;
import melrotra.item.type.MatrixType;

/**
 * <p>Concatenates a matrix at the end of another one.</p>
 */
public class Queue implements IFunction {

    /**
     * Only the matrices at index 0 of the inputs and outputs and the first parameter are read
     * here.
     */
    public void recalculate(IFunctionData data) throws FunctionCalculationException {

        Matrix[] matricesIn = data.getMatricesIn();
        Matrix[] matricesOut = data.getMatricesOut();

        Matrix inputMatrix = matricesIn[0];
        Matrix outputMatrix = matricesOut[0];

        String side = (String)data.getParameters()[0];

        // The type check runs before any values are read, so a mismatch leaves the output
        // untouched.
        if (MatrixHelper.sameType(outputMatrix, inputMatrix) == false)
            throw new FunctionCalculationException("The input and output matrices of the Queue function are not of the same type");

        Object[] valuesIn = inputMatrix.getValuesAsObjArr();
        Object[] valuesOut = outputMatrix.getValuesAsObjArr();
        MatrixType matrixType = outputMatrix.getMatrixType();

        // A null output means nothing has been queued yet. Cloning gives the output its own outer
        // array, but the clone is shallow, so the inner arrays are still those of the input.
        Object[] newValues = valuesOut == null
                                ? valuesIn.clone() 
                                : queueMatrix(side, valuesIn, valuesOut, matrixType);

        try {
            outputMatrix.setValuesAsObjArrAndNotify(newValues);
        } catch (ArgumentException e) {
            throw new FunctionCalculationException("Filling the result matrix got", e);
        }
    }

    /**
     * BOTTOM and TOP stack along Y and need equal X sizes, while RIGHT and LEFT add entries along
     * X and need equal Y sizes. The comparison is case-sensitive, so any other string, including a
     * lowercase side, throws.
     */
    private Object[] queueMatrix(String side, Object[] valuesIn, Object[] valuesOut, MatrixType matrixType) throws FunctionCalculationException {
        IMatrixMemory matrixManager = MatrixMemoryFlyweight.getAdapter(matrixType);

        int valInSizeX = valuesIn.length;
        int valOutSizeX = valuesOut.length;
        // Heights come from the memory adapter for the matrix type, since the outer array length
        // only gives the X size.
        int valInSizeY = matrixManager.getSizeY(valuesIn);
        int valOutSizeY = matrixManager.getSizeY(valuesOut);

        Object[] array;
        if (side.equals("BOTTOM") || side.equals("TOP")) {

            if (valInSizeX != valOutSizeX) {
                throw new FunctionCalculationException(
                    "The input and output matrices don't have the same width ("
                    + valOutSizeX + ", " + valInSizeX + ")");
            }

            if (side.equals("BOTTOM")) {
                // BOTTOM keeps the existing output values first in each X entry and puts the input
                // after them, while TOP swaps the sources. Example: output [30] and input [40, 10]
                // give [30, 40, 10] for BOTTOM and [40, 10, 30] for TOP.
                array = copyBottomTop(valuesOut, valuesIn, valOutSizeX, valOutSizeY, valInSizeY, matrixManager);
            } else {
                array = copyBottomTop(valuesIn, valuesOut, valOutSizeX, valInSizeY, valOutSizeY, matrixManager);
            }
        
        } else if (side.equals("RIGHT") || side.equals("LEFT")) {

            if (valInSizeY != valOutSizeY) {
                throw new FunctionCalculationException(
                    "The input and output matrices don't have the same height ("
                    + valOutSizeY + ", " + valInSizeY + ")");
            }

            if (side.equals("RIGHT")) {
                // RIGHT places the output's X entries first and the input's after them, while LEFT
                // reverses this. The widths passed follow the order of the sources.
                array = copyRightLeft(valuesOut, valuesIn, valOutSizeX, valInSizeX, matrixManager);
            } else {
                array = copyRightLeft(valuesIn, valuesOut, valInSizeX, valOutSizeX, matrixManager);
            }

        } else {
            throw new FunctionCalculationException("Side parameter not recognized " + side);
        }
        
        return array;
    }

    /**
     * Allocates width1 + width2 X entries, fills the first width1 from the first source and the
     * rest starting at index width1 from the second. The inner arrays are placed by reference, so
     * they are shared with the sources.
     */
    private Object[] copyRightLeft(Object[] firstSource, Object[] secondSource, int width1, int width2, IMatrixMemory matrixManager) {
        Object[] newValues = matrixManager.allocate(width1 + width2, 0);

        for (int i = 0; i < width1; i++)
            newValues[i] = firstSource[i];

        for (int i = 0; i < width2; i++)
            newValues[i + width1] = secondSource[i];

        return newValues;
    }

    /**
     * For each X index, copies height1 values of the first source to the start of the new entry
     * and height2 values of the second right after them, giving a height of height1 + height2.
     * Both sources need at least width entries, which the width check in queueMatrix ensures.
     */
    private Object[] copyBottomTop(Object[] firstSource, Object[] secondSource, int width, int height1, int height2, IMatrixMemory matrixManager) {
        Object[] newValues = matrixManager.allocate(width, height1 + height2);

        for (int i = 0; i < width; i++) {
            System.arraycopy(firstSource[i], 0, newValues[i], 0, height1);
            System.arraycopy(secondSource[i], 0, newValues[i], height1, height2);
        }

        return newValues;
    }
}
