  /**
   * Abstract base with no state whose toString yields only "(Arc) ".
   */
  abstract class Arc implements SystemTypes      
  {  

    public Arc() {}

    public String toString()
    { String _res_ = "(Arc) "; 
      return _res_; 
    }

    

  }
