// Stand-in for the indexable list library (not served): an entry of the list, grouped under the
// first letter of getFieldIndexBy.
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();
}
