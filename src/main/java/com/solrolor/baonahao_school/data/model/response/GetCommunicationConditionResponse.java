/*
 * Holds the option lists for filtering communications: communication types, intentions, source
 * types and channel sources. Source types and channel sources each nest a second level of items.
 * Every option type's toString returns its name, so a list of these options shows as names
 * wherever the objects are turned into text.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetCommunicationConditionResponse extends BaseResponse{

    public Result result;

    public static class Result{

        public List<CommunicationType> communication_type;
        public List<Intention> intention;
        /**
         * parent、clue
         */
        public List<SourceType> source_type;
        public List<ChannelSource> channel_source;

        public static class SourceType{

            public String id;
            public String name;
            public List<Item> item;

            public static class Item {
                public String id;
                public String name;

                /**
                 * Returns the name field as it is, so a missing name gives null, and string
                 * concatenation then shows "null".
                 */
                @Override
                public String toString() {
                    return name;
                }
            }

            @Override
            public String toString() {
                return name;
            }
        }

        public static class ChannelSource {
            public String id;
            public String name;
            public List<Item> item;

            /**
             * Same shape as SourceType.Item but a separate type, so the two item lists cannot be
             * swapped.
             */
            public static class Item{
                public String id;
                public String name;

                @Override
                public String toString() {
                    return name;
                }
            }

            @Override
            public String toString() {
                return name;
            }
        }

        public static class Intention{
            public String id;
            public String name;

            @Override
            public String toString() {
                return name;
            }
        }

        public static class CommunicationType {
            public String id;
            public String name;

            @Override
            public String toString() {
                return name;
            }
        }
    }
}
