/*
 * Groups the rows of several matrices by the values in the first column of the first input, then
 * reduces each group column by column with an IVectorToScalarFunction supplied by a subclass.
 * recalculate first checks that the input and output counts, row counts and matrix types line up.
 * It then builds a map from each key to its row indices and fills one double array per numeric
 * input. Only at the end does it write the distinct keys to the first output and the per-group
 * results to the remaining outputs.
 */
package melrotra.fun.sys.mathstat.statutils.by;

import java.util.List;
import java.util.Map;

import melrotra.fun.sys.util.SortHelper;
import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.functions.numeric.IVectorToScalarFunction;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.NumericMatrix;
import melrotra.item.matrix.memory.IMatrixMemory;
import melrotra.item.matrix.memory.MatrixMemoryFlyweight;

public abstract class AggregateBy implements IFunction
{

  /**
   * Reduction applied to each group sample; it gets an array sized exactly to the group, so a
   * function that uses the array length, such as a mean, sees only that group's values.
   */
  private IVectorToScalarFunction aggregator;

  public AggregateBy(IVectorToScalarFunction aggregator)
  {
    this.aggregator = aggregator;
  }

  /**
   * Groups the rows by the values of the first input matrix and applies the
   * aggregator to each group of the other (numeric) input matrices. The first
   * output receives the group keys, the others the aggregated values. The type
   * of each output matrix must equal that of the corresponding input one.
   */
  @SuppressWarnings("unchecked")
  public void recalculate(IFunctionData data) throws FunctionCalculationException
  {
	  Matrix[] matricesIn = data.getMatricesIn();
	  Matrix[] matricesOut = data.getMatricesOut();
    if (matricesIn.length != matricesOut.length)
    {
      throw new FunctionCalculationException("The number of input matrices " + matricesIn.length + " is different than the number of output matrices " + matricesOut.length);
    }
    // Input 0 holds the keys and output 0 receives the distinct keys; every later input/output
    // pair holds numeric data and its aggregated result.
    Matrix sortTensor = matricesIn[0];
    Matrix sortedTensor = matricesOut[0];
    for (int i = 0; i < matricesIn.length; i++)
    {
      Matrix inputTensor = matricesIn[i];
      if (inputTensor.getSizeY() != sortTensor.getSizeY())
      {
        throw new FunctionCalculationException("The number of rows of the " + i + "th matrix is different from the number of rows of the sort matrix (" + inputTensor.getSizeY() + " <> " + sortTensor.getSizeY() + ")");
      }
      Matrix outputTensor = matricesOut[i];
      // Index 0 is checked too: the keys are converted back with the adapter for the input key
      // type, so the key output must share that type.
      if (inputTensor.getMatrixType() != outputTensor.getMatrixType())
      {
        throw new FunctionCalculationException("The type of the input and output matrices at index " + i + " are different (" + inputTensor.getMatrixType() + " <> " + outputTensor.getMatrixType() + ")");
      }
    }
    IMatrixMemory adapter = MatrixMemoryFlyweight.getAdapter(sortTensor.getMatrixType());
    Object[][] sortValues = adapter.convertToObjectMatrix(sortTensor.getValuesAsObjArr());
    // Only sortValues[0], the first column, serves as keys, and output order follows the map's
    // iteration order. Example: keys [a, b, a] with values [1, 2, 5] under SumBy give a -> rows 0
    // and 2 -> 6, and b -> row 1 -> 2.
    Map<Object, List<Integer>> valuesIndices = SortHelper.buildMapIndicesByKey(sortValues[0]);
    final double[][][] results = new double[matricesIn.length - 1][][];
    final int groupCount = valuesIndices.size();
    for (int i = 1; i < matricesIn.length; i++)
    {
    	// Inputs after the first must be NumericMatrix; each result holds one slot per column and
    	// group.
    	NumericMatrix tensor = (NumericMatrix) matricesIn[i];
      results[i - 1] = new double[tensor.getSizeX()][groupCount];
    }
    Object[][] groupKeys = adapter.allocateAsObjectMatrix(1, groupCount);
    int keyNumber = 0;
    for (Map.Entry<Object, List<Integer>> entry : valuesIndices.entrySet())
    {
      Object key = entry.getKey();
      List<Integer> indices = entry.getValue();
      groupKeys[0][keyNumber] = key;
      int equalNumber = indices.size();
      int[] equalIndices = new int[equalNumber];
      for (int i = 0; i < equalNumber; i++)
      {
        equalIndices[i] = indices.get(i);
      }
      // Reused for every column of every numeric input in this group; each pass overwrites it
      // completely because its length is fixed to the group size.
      double[] sampleData = new double[equalNumber];
      for (int i = 1; i < matricesIn.length; i++)
      {
    	  NumericMatrix tensor = (NumericMatrix) matricesIn[i];
        double[][] values = tensor.getValues();
        int rows = tensor.getSizeX();
        double[][] result = results[i - 1];
        for (int row = 0; row < rows; row++)
        {
          for (int j = 0; j < equalNumber; j++)
          {
            sampleData[j] = values[row][equalIndices[j]];
          }
          double calculated = aggregator.apply(sampleData);
          result[row][keyNumber] = calculated;
        }
      }
      // keyNumber ties each key in groupKeys to the same index in every result array.
      keyNumber++;
    }
    try
    {
      sortedTensor.setValuesAsObjArrAndNotify(adapter.convertFromObjectMatrix(groupKeys));
      for (int i = 1; i < matricesOut.length; i++)
      {
    	  Matrix matrix = matricesOut[i];
        matrix.setValuesAsObjArrAndNotify(results[i - 1]);
      }
    }
    catch (ArgumentException ex)
    {
      throw new FunctionCalculationException("Filling the result matrices got", ex);
    }
  }
}
