// Stand-in for the ServiceDesk server's DataObject.
package com.adventnet.persistence;

public interface DataObject {
}
