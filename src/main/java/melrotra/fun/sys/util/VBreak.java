package melrotra.fun.sys.util;

import java.util.Arrays;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.MatrixHelper;
import melrotra.item.matrix.NumericMatrix;
import melrotra.item.matrix.memory.IMatrixMemory;
import melrotra.item.matrix.memory.MatrixMemoryFlyweight;
import melrotra.item.type.MatrixType;

/** Break a matrix vertically
 * 
 *
 */
public class VBreak implements IFunction
{

	public void recalculate(IFunctionData functionData ) throws FunctionCalculationException
	{

		Matrix[] inputMatrices= functionData.getMatricesIn();
		Matrix[] outputMatrices= functionData.getMatricesOut();
		// get input matrix
		Matrix toBreak= inputMatrices[0];
		
		// get the Y-start matrix
		NumericMatrix from= (NumericMatrix) inputMatrices[1];
		// check if the from input is really a single line
		if (!MatrixHelper.isVector(from))
			throw new FunctionCalculationException("The startY matrix must be a vector (x size 1)");
		// A vector here has X size 1, so its only column holds the start Y of each slice.
		double[] fromValues= from.getValues()[0];
		
		// get and check the height matrix 
		double[]  lengthValues;
		// The height input is optional; without it every slice is one Y high.
		if (inputMatrices.length>2)
		{
			NumericMatrix length= (NumericMatrix) inputMatrices[2];
			if (! MatrixHelper.isVector(length) )
				throw new FunctionCalculationException("The height matrix must be a vector (x size 1)");
			lengthValues = length.getValues()[0];
		}
		else
		{
			// no height specified, fill up with length 1
			// size of the length values always must be the same as the different starts
			lengthValues = new double[fromValues.length];
			Arrays.fill(lengthValues, 1);
		}

		// fromValues and lengthValues must be of the same size
		if (lengthValues.length != fromValues.length) 
			throw new FunctionCalculationException("The matrices startY and width of the VBreak function are not of the same Y size");
				
		// check all output matrices
		MatrixType outputTyp=toBreak.getMatrixType();
		// The first output must match the input type and the rest must match the first, so one
		// adapter can allocate arrays for every output.
		if(outputMatrices[0].getMatrixType()!=outputTyp)
			throw new FunctionCalculationException("The output matrices of the VBreak function don't have the same type as the toBreak matrix");
		if(! MatrixHelper.sameType( outputMatrices ) )
			throw new FunctionCalculationException("The output matrices of the VBreak function don't have the same type");
		// there must be at least as many output matrices as fromValues
		if (outputMatrices.length<fromValues.length)
			throw new FunctionCalculationException("the number of output matrices are less than the startY number of items");
			
		// get input values to break
		int maxX=toBreak.getSizeX();
		IMatrixMemory adapter= MatrixMemoryFlyweight.getAdapter(outputTyp);
		Object[] toBreakXsObj= toBreak.getValuesAsObjArr();

		// Output i receives slice i; outputs beyond the number of starts are never written.
		for (int i=0;i<fromValues.length;i++)
		{
			Object[] newObjArray=null;
			// Start and height are truncated toward zero, so 1.7 selects Y 1.
			int y1= (int)fromValues[i];
			int length= (int)lengthValues[i];
			// Overflow is how far the slice runs past the last Y. For size Y 3, start 2 and height
			// 4 it is 3, so the height is cut to 1. A start at or past size Y gives overflow >=
			// length, so that output keeps its previous values.
			int overflow=y1+length-toBreak.getSizeY();
			if (overflow<length)
			{
				if (overflow>0)
				{
					// handle overflow by reducing the length of the new matrix
					length-=overflow;
				}
				// allocate new object array
				newObjArray=adapter.allocate(maxX, length);
				// Values are held per X column as arrays along Y, so each column needs one
				// arraycopy.
				for (int xi=0; xi<maxX;xi++)
					System.arraycopy(toBreakXsObj[xi], y1, newObjArray[xi], 0, length);
			}
			
			try {
				// inform listeners after breaking
				if (newObjArray!=null)
					outputMatrices[i].setValuesAsObjArrAndNotify(newObjArray);
			} catch (ArgumentException e) {
				throw new FunctionCalculationException("Filling the result matrix "+i+" got",e);
			}
		}
	}

}
