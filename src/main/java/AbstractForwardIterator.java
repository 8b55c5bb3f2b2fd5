import java.util.List;
import java.util.Vector;

/**
 * Iterator class representing internal optimisation of the 
 * mapping parameter iterator
 */
abstract class AbstractForwardIterator implements SystemTypes {
   /**
    * Initialises all attributes to their default values
    */
   public AbstractForwardIterator()
   {
   }

   public String toString() { return "(AbstractForwardIterator) ";  }
  /** 
   * Reinitialises the iterator
   */
   public void init() {} 
  /** 
   * Starts the iterator
   */
   public void start() {} 
  /** 
   * Moves to the next step of the iterator
   */
   public void next() {} 
  /** 
   * The element to which the iterator points
   */
   public List element() { return new Vector();} 
  /** 
   * True if the iterator has been exhausted
   */
   public boolean atEnd() { return true;} 
}
