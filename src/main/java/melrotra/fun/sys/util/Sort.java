/*
 * Reorders the Y positions of every input matrix by the values at X index 0 of the first input,
 * and writes each reordered matrix to the output at the same index. All count, shape and type
 * checks run before any output is touched. The key positions are then grouped once by SortHelper
 * into an ascending map, and that one order is applied to each input by transposing it, picking
 * whole Y entries in key order and transposing back. Equal keys keep their original relative
 * order.
 */
package melrotra.fun.sys.util;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.memory.IMatrixMemory;
import melrotra.item.matrix.memory.MatrixMemoryFlyweight;

/**
 * <p>Sorts the rows of the input matrices by the values in the first column of the first input matrix.</p>
 */
public class Sort implements IFunction {

    public void recalculate(IFunctionData data)
            throws FunctionCalculationException {

        Matrix[] matricesIn = data.getMatricesIn();
        Matrix[] matricesOut = data.getMatricesOut();

        // Inputs and outputs are paired by index, so their counts must match.
        if (matricesIn.length != matricesOut.length)
            throw new FunctionCalculationException("The number of input matrices " + matricesIn.length
                + " is different than the number of output matrices " + matricesOut.length);

        Matrix matrixSort = matricesIn[0];

        // Every input needs as many Y entries as the sort matrix, because the key order built
        // below indexes all of them. Each pair must share a type, because the input's memory
        // adapter builds the output's values.
        for (int i = 0; i < matricesIn.length; i++) {
            Matrix matrixIn = matricesIn[i];

            if (matrixIn.getSizeY() != matrixSort.getSizeY())
                throw new FunctionCalculationException("The number of rows of the " + i
                    + "th matrix is different from the number of rows of the sort matrix ("
                    + matrixIn.getSizeY() + " <> " + matrixSort.getSizeY() + ")");

            Matrix matrixOut = matricesOut[i];

            if (matrixIn.getMatrixType() != matrixOut.getMatrixType())
                throw new FunctionCalculationException("The type of the input and output matrices at index "
                    + i + " are different (" + matrixIn.getMatrixType() + " <> " + matrixOut.getMatrixType() + ")");
        }

        IMatrixMemory sortManager = MatrixMemoryFlyweight.getAdapter(matrixSort.getMatrixType());
        // After conversion to an X-first grid, values[0] holds the keys at X index 0, one per Y
        // position.
        Object[][] values = sortManager.convertToObjectMatrix(matrixSort.getValuesAsObjArr());
        Object[] sortRow = values[0];
        // Maps each key to the Y indices where it occurs, in ascending key order. Example: keys
        // 30, 40, 10, 20 give 10→[2], 20→[3], 30→[0], 40→[1].
        Map<Object, List<Integer>> indices = SortHelper.buildMapIndicesByKey(sortRow);

        for (int i = 0; i < matricesIn.length; i++) {
            Matrix matrixIn = matricesIn[i];

            IMatrixMemory matrixManager = MatrixMemoryFlyweight.getAdapter(matrixIn.getMatrixType());
            // Transposing makes Y the outer index, so a whole Y entry moves as one element.
            Object[] transposedValues = matrixManager.transpose(matrixIn.getValuesAsObjArr());
            Object[] sortedValues = matrixManager.allocate(transposedValues.length, 0);
            int count = 0;

            // Walking the map in key order visits each Y index exactly once, so count ends at
            // transposedValues.length and every slot is filled. With the order 2, 3, 0, 1, the
            // values 5, 12, 8, 7 become 8, 7, 5, 12.
            for (Iterator<List<Integer>> iterator = indices.values().iterator(); iterator.hasNext();) {
                List<Integer> keyIndices = iterator.next();
                for (Iterator<Integer> indexIterator = keyIndices.iterator(); indexIterator.hasNext();) {
                    Integer indexObj = indexIterator.next();
                    int index = indexObj.intValue();
                    sortedValues[count++] = transposedValues[index];
                }
            }

            Matrix matrixOut = matricesOut[i];

            try {
                // Transposing back restores the X-first layout. If a later output fails, the
                // outputs before it have already been updated.
                sortedValues = matrixManager.transpose(sortedValues);
                matrixOut.setValuesAsObjArrAndNotify(sortedValues);
            } catch (ArgumentException e) {
                throw new FunctionCalculationException("Filling the " + i
                        + "result matrix got", e);
            }
        }
    }
}
