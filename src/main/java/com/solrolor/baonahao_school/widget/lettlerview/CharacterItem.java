/*
 * Contract for list items whose grouping letter can be read and rewritten.
 */
package com.solrolor.baonahao_school.widget.lettlerview;

public interface CharacterItem {
    String getCharacter();
    void setCharacter(String character);
}
