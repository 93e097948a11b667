package melrotra.fun.sys.mathstat.statutils.by;

import melrotra.fun.sys.mathstat.statutils.cell.ProductCell;

/**
 * Computes the product of the input data.
 * 
 */
public class ProductBy extends AggregateBy
{

  /**
   * One product per group and per column, via ProductCell.
   */
  public ProductBy()
  {
    super(new ProductCell());
  }
}
