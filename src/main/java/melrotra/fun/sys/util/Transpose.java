/*
 * Swaps the X and Y indices of the first input matrix and writes the result to the first output.
 * It works through the Object grid form that the memory adapter for the input's type converts to
 * and from.
 */
package melrotra.fun.sys.util;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.memory.IMatrixMemory;
import melrotra.item.matrix.memory.MatrixMemoryFlyweight;

public class Transpose implements IFunction
{

    public Transpose()
    {
    }

    public void recalculate(IFunctionData data)
        throws FunctionCalculationException
    {
        Matrix matrix = data.getMatricesIn()[0];
        IMatrixMemory matrixManager = MatrixMemoryFlyweight.getAdapter(matrix.getMatrixType());
        Object oldValues[][] = matrixManager.convertToObjectMatrix(matrix.getValuesAsObjArr());

        // The new grid is allocated with the sizes exchanged, so an input of X 2 and Y 4 becomes X
        // 4 and Y 2.
        Object newValues[][] = matrixManager.allocateAsObjectMatrix(matrix.getSizeY(), matrix.getSizeX());

        // Each value at X i, Y j moves to X j, Y i.
        for(int i = 0; i < matrix.getSizeX(); i++)
        {
            for(int j = 0; j < matrix.getSizeY(); j++)
                newValues[j][i] = oldValues[i][j];

        }

        Matrix matrixOut = data.getMatricesOut()[0];
        try
        {
            // Converting back from the grid gives the array form that setValuesAsObjArrAndNotify
            // takes.
            matrixOut.setValuesAsObjArrAndNotify(matrixManager.convertFromObjectMatrix(newValues));
        }
        catch(ArgumentException e)
        {
            throw new FunctionCalculationException("Filling the result matrix got", e);
        }
    }
}
