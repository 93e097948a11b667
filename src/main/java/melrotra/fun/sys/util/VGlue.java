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

/** Vertically stack all input matrices together in the single output matrix
 * 
 *
 */
public class VGlue implements IFunction
{

	public void recalculate(IFunctionData functionData ) throws FunctionCalculationException
	{
		Matrix[] inputMatrices= functionData.getMatricesIn();
		Matrix[] outputs= functionData.getMatricesOut();
		Matrix outputMatrix= outputs[0];
		
		// all input matrices must be of the same X size
		// and of the same type
		if( ! MatrixHelper.sameSizeX( inputMatrices ) )
			throw new FunctionCalculationException("The input matrices of the VGlue function are not of the same X size");
		if(! MatrixHelper.sameType( inputMatrices ) )
			throw new FunctionCalculationException("The input matrices of the VGlue function are not of the same type");
		MatrixType outputTyp=inputMatrices[0].getMatrixType();
		// also output matrix must be of the same type
		if(outputMatrix.getMatrixType()!=outputTyp)
			throw new FunctionCalculationException("The output matrix of the VGlue function does not have the same type as the input matrices");
		
		// X is taken from the first input; the size check makes it valid for all inputs.
		int X = inputMatrices[0].getSizeX();
		// find out ResultY
		int resultY =0;
		// The output Y size is the sum of the input Y sizes, e.g. 1 and 2 give 3.
		for( int i = 0; i < inputMatrices.length; i++ )
			resultY+= inputMatrices[i].getSizeY();
		
		// prepare and fill the result matrix
		int offsetY=0;
		IMatrixMemory adapter= MatrixMemoryFlyweight.getAdapter(outputTyp);
		
		// we're using here the low level array access, working on the slice level
		Object[] resultXs= adapter.allocate(X,resultY);
		for( int i = 0; i < inputMatrices.length; i++ )
		{
			Matrix aMatrix = inputMatrices[i];
			Object[] XsObj= aMatrix.getValuesAsObjArr();
			for ( int xi=0; xi<aMatrix.getSizeX();xi++)
				// copy array level
				System.arraycopy(XsObj[xi], 0, resultXs[xi], offsetY, aMatrix.getSizeY());
			// The offset moves past each block so the next input lands directly below it; in the
			// test the second input starts at Y 1.
			offsetY+=aMatrix.getSizeY();
		}
		try {
		  // The output is replaced and notified once, after every input is copied.
		  outputMatrix.setValuesAsObjArrAndNotify(resultXs);
		} catch (ArgumentException e) {
			throw new FunctionCalculationException("Filling the result matrix got",e);
		}
	}

}
